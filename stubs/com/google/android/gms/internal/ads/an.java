// Stand-in for the Play-services ads mediation adapter creator: there are no adapters.
package com.google.android.gms.internal.ads;

public class an {
}
