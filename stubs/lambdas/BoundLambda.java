// Stand-in for Kotlin's FunctionReference: a function bound to its receiver.
package lambdas;

public class BoundLambda {
    public final Object target;

    public BoundLambda(Object target) {
        this.target = target;
    }
}
