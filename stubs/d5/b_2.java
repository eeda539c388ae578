// Stand-in for the Play-services ads AdListener: told when a load fails.
package d5;

import adrequest.LoadError;

public abstract class b_2 {
    public abstract void b(LoadError error);
}
