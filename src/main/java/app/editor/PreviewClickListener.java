/*
 * Handles taps on the preview screen, with one listener instance per control, all acting on
 * PreviewActivity state. A tap either navigates, shows the country picker fragment, or first
 * checks the phone number. In that last case it opens a modal dialog whose buttons hand off to
 * ShareClickListener and DialogDismissListener.
 */
package app.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import fragments.DialogFragmentBase;
import fragments.FragmentRegistry;
import fragments.Transaction;

import com.solmelor.highqualitywastatus.InformationActivity;
import com.solmelor.highqualitywastatus.PreviewActivity;
import com.solmelor.highqualitywastatus.R;

/**
 * action selects the handler. 0 presses back, 1 opens InformationActivity, 2 shows the
 * country picker, and any other value validates the number and opens the share dialog.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public final int action;

    public PreviewClickListener(PreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String countryCode;
        WindowManager.LayoutParams layoutParams;
        switch (action) {
            case 0 -> {
                countryCode = PreviewActivity.countryCode;
                activity.getBackPressedDispatcher().onBackPressed();
            }
            case 1 -> {
                countryCode = PreviewActivity.countryCode;
                // Sets the activity's static isSelected flag before starting the information
                // screen.
                PreviewActivity.isSelected = true;
                activity.startActivity(new Intent(activity, InformationActivity.class));
            }
            case 2 -> {
                DialogFragmentBase pickerDialog = activity.countryPickerDialog;
                FragmentRegistry fragmentManager = activity.fragmentController.host.fragmentManager;
                // Resets the dialog's dismissed and shownByMe flags. It then adds the dialog under
                // the tag COUNTRY_PICKER through a reordering-allowed transaction that is
                // committed directly.
                pickerDialog.dismissed = false;
                pickerDialog.shownByMe = true;
                Transaction transaction = new Transaction(fragmentManager);
                transaction.reorderingAllowed = true;
                transaction.addOperation(0, pickerDialog, "COUNTRY_PICKER", 1);
                transaction.commitInternal(false);
            }
            default -> {
                // The number is required only while numberLayout is visible. Because of trim,
                // input of spaces only, for example three spaces, still counts as empty and shows
                // the error instead of the dialog.
                if (((RelativeLayout) activity.binding.numberLayout).getVisibility() == View.VISIBLE && ((EditText) activity.binding.numberInput).getText().toString().trim().isEmpty()) {
                    ((EditText) activity.binding.numberInput).setError("Enter contact number");
                } else {
                    ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // By this point the keyboard is hidden. A title-less dialog with a transparent
                    // window background hosts the app choices.
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.dialog_select_app);
                    // Back presses and outside taps do not close it, so the dialog stays until one
                    // of its buttons acts.
                    dialog.setCancelable(false);
                    dialog.findViewById(R.id.closebtn).setOnClickListener(new DialogDismissListener(dialog, 5));
                    // Action 0 targets the com.whatsapp.w4b package and action 1 the com.whatsapp
                    // package; ShareClickListener does the sending.
                    dialog.findViewById(R.id.whatsapp_business_btn).setOnClickListener(new ShareClickListener(activity, dialog, 0));
                    dialog.findViewById(R.id.whatsapp_btn).setOnClickListener(new ShareClickListener(activity, dialog, 1));
                    (layoutParams = dialog.getWindow().getAttributes()).dimAmount = 0.98F;
                    // A dim amount of 0.98 darkens the screen behind the dialog almost completely.
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.show();
                }
            }
        }
    }
}
