// Stand-in for the Facebook SDK's selector class: selector picks the value a version entry reports.
package com.facebook.appevents;

public final class VersionExtractor {
    public final int selector;

    public VersionExtractor(int selector) {
        this.selector = selector;
    }
}
