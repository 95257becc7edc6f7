// Stand-in for the Facebook SDK's obfuscated selector class: i picks the value a version entry reports.
package com.facebook.appevents;

public final class b_2 {
    public final int i;

    public b_2(int i) {
        this.i = i;
    }
}
