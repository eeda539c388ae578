// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult: the intent goes out as is, the result comes back as e.a_2.
package contract;

public class PickerContract {
}
