// Compile-only stand-in for a ComponentActivity lambda body (the app never runs it).
package app.backnav;

public class ReportHelper {
    public static void report(ReportHelper helper) {
    }
}
