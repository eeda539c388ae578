// Stand-in for the Play-services ads MediaContent implementation (compile-only: no ad is ever loaded).
package k5;

public class m2_2 {
    public m2_2(Object content) {
    }
}
