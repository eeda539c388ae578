// Stand-in for a shared Material string helper (no public name): concat(a, b) concatenates.
package com.google.android.material.datepicker;

public class f_2 {
    public static String concat(String a, String b) {
        return a + b;
    }
}
