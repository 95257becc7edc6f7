// Stand-in for the Facebook SDK's ModelManager, which no registry here serves: a download
// task's handler keeps the model that its downloaded file now backs.
package com.facebook.appevents.ml;

import java.io.File;

public final class ModelManager {
    public static final class TaskHandler {
        public Model model;

        public static final class Companion {
            public static void onModelDownloaded(TaskHandler handler, Model model, File file) {
                model.file = file;
                handler.model = model;
            }
        }
    }
}
