// Stand-in for AndroidX NotificationCompat.BigTextStyle: r_2 shows its content text as the big text.
package b0;

public class p_2 {
}
