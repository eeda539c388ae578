// Stand-in for AndroidX AppCompatActivity: the base of every screen; adds only w() to FragmentHostActivity.
package compat;

import fragments.FragmentHostActivity;

public class BaseActivity extends FragmentHostActivity {
    // The support action bar; these screens have none (only DrawerToggleListener's unused branch reads it).
    public Object w() {
        return null;
    }
}
