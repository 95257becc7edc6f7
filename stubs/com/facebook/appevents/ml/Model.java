// Stand-in for the Facebook SDK's on-device Model, which no registry here serves: no model is
// run, it only knows the file that backs it.
package com.facebook.appevents.ml;

import java.io.File;

public final class Model {
    public File file;
}
