// Stand-in for AndroidX AppCompatActivity: the base of every screen; adds only getDelegate() to FragmentHostActivity.
package compat;

import fragments.FragmentHostActivity;

public class BaseActivity extends FragmentHostActivity {
    // The AppCompat delegate; these screens have none (only DrawerToggleListener's unused branch reads it).
    public Object getDelegate() {
        return null;
    }
}
