// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult: the intent goes out as is, the result comes back as an ActivityResult.
package contract;

public class PickerContract {
}
