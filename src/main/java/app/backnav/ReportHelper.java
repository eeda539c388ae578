// Compile-only stand-in for a ComponentActivity lambda body (no job reaches it).
package app.backnav;

public class ReportHelper {
    public static void report(ReportHelper helper) {
    }
}
