/*
 * Loads the profile reply passed in the activity's intent into fields once, in onCreate, copies
 * those fields into the views in onCreateView, and wires each row and button to a small listener
 * class. Picker rows open a dialog seeded with the current value, and updateChoices redraws the
 * row texts from the fields. save reads the text boxes back into the fields, sets loading and
 * queues a ProfileSaveRequest built with this fragment, whose outcome goes to
 * ProfileSaveResponseListener or ErrorRetryListener. onCreateView must run before updateChoices,
 * save or hideProgress, because they use the views it finds.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.EightChoiceDialogFragment;
import app.dialog.FourChoiceDialogFragment;
import app.dialog.OffsetFourChoiceDialogFragment;
import app.dialog.SecretKeyProvider;
import app.dialog.SixChoiceDialogFragment;
import app.dialog.TenChoiceDialogFragment;
import app.dialog.ThreeChoiceDialogFragment;
import app.dialog.ThreeOptionDialogFragment;
import app.social.requests.ActionCallbacks;

/**
 * Edits the own profile (ProfileEditActivity, extra "profile" = the profile.get reply) and saves it
 * with ProfileSaveRequest; the saved values go back to the caller with setResult(RESULT_OK, data).
 * The basic panel holds the texts and the birth date, the more panel the pickers of app.dialog,
 * whose answers the host activity writes here: ThreeChoice = sex, FourChoice = sexOrientation,
 * SixChoice = iStatus, EightChoice = politicalViews, TenChoice = worldViews, OffsetFourChoice =
 * alcoholViews (1..4), ThreeOption = smokingViews. The other values go back as they came.
 */
public class ProfileListFragment extends Fragment implements ActionCallbacks {

    /**
     * Prefix of the save URL, taken from SecretKeyProvider.getPackageKey for the hosting activity.
     */
    String baseUrl;
    String fullname, location, facebookPage, instagramPage, bio;
    /**
     * updateChoices shows the picker values plus one, so sex 0 is shown as 1. year, month and day
     * stay 0 when the reply has no birth date.
     */
    int sex, sexOrientation, age, height, weight, year, month, day, iStatus, politicalViews, worldViews;
    /**
     * personalPriority, importantInOthers, lookingViews and interestedViews are only set in
     * onCreate, and no row here edits them.
     */
    int personalPriority, importantInOthers, smokingViews, alcoholViews, lookingViews, interestedViews;
    /**
     * Holds 1 while the show-birthday row is selected and 0 otherwise; toggleSelection keeps the
     * two in step.
     */
    int allowShowMyBirthday;
    /**
     * Set by save before the request is queued.
     */
    boolean loading = false;

    /**
     * onCreateView also calls this listener directly to show the stored date.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new BirthDateListener(this);
    /**
     * selectedView is the show-birthday row, and its selected state is the on/off value of
     * allowShowMyBirthday.
     */
    View listPanel, sortPanel, selectedView, profileView;
    // the picker the gender row opens with
    int selectedValue;

    EditText fullnameEdit, locationEdit, facebookEdit, instagramEdit, bioEdit, ageEdit, heightEdit, weightEdit;
    TextView birthDateText, sexText, orientationText, relationshipText, politicalText, worldText, alcoholText, smokingText;
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = SecretKeyProvider.getPackageKey(getActivity());
        JSONObject json;
        try {
            json = new JSONObject(getActivity().getIntent().getStringExtra("profile"));
        } catch (JSONException | NullPointerException e) {
            // A missing extra or bad JSON falls back to an empty object, so every optString below
            // gives an empty string and every optInt gives 0.
            json = new JSONObject();
        }
        // The server keys differ from the field names: fb_page, instagram_page, and status for the
        // bio.
        fullname = json.optString("fullname");
        location = json.optString("location");
        facebookPage = json.optString("fb_page");
        instagramPage = json.optString("instagram_page");
        bio = json.optString("status");
        sex = json.optInt("sex");
        sexOrientation = json.optInt("sex_orientation");
        age = json.optInt("age");
        height = json.optInt("height");
        weight = json.optInt("weight");
        year = json.optInt("year");
        month = json.optInt("month");
        day = json.optInt("day");
        iStatus = json.optInt("iStatus");
        politicalViews = json.optInt("politicalViews");
        worldViews = json.optInt("worldViews");
        personalPriority = json.optInt("personalPriority");
        importantInOthers = json.optInt("importantInOthers");
        smokingViews = json.optInt("smokingViews");
        alcoholViews = json.optInt("alcoholViews");
        lookingViews = json.optInt("lookingViews");
        interestedViews = json.optInt("interestedViews");
        allowShowMyBirthday = json.optInt("allowShowMyBirthday");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile_edit, container, false);
        listPanel = v.findViewById(R.id.listPanel);
        sortPanel = v.findViewById(R.id.sortPanel);
        profileView = v.findViewById(R.id.profileView);
        selectedView = v.findViewById(R.id.showBirthdayText);
        fullnameEdit = (EditText) v.findViewById(R.id.fullnameEdit);
        locationEdit = (EditText) v.findViewById(R.id.locationEdit);
        facebookEdit = (EditText) v.findViewById(R.id.facebookEdit);
        instagramEdit = (EditText) v.findViewById(R.id.instagramEdit);
        bioEdit = (EditText) v.findViewById(R.id.bioEdit);
        ageEdit = (EditText) v.findViewById(R.id.ageEdit);
        heightEdit = (EditText) v.findViewById(R.id.heightEdit);
        weightEdit = (EditText) v.findViewById(R.id.weightEdit);
        birthDateText = (TextView) v.findViewById(R.id.birthDateText);
        sexText = (TextView) v.findViewById(R.id.sexText);
        orientationText = (TextView) v.findViewById(R.id.orientationText);
        relationshipText = (TextView) v.findViewById(R.id.relationshipText);
        politicalText = (TextView) v.findViewById(R.id.politicalText);
        worldText = (TextView) v.findViewById(R.id.worldText);
        alcoholText = (TextView) v.findViewById(R.id.alcoholText);
        smokingText = (TextView) v.findViewById(R.id.smokingText);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);

        fullnameEdit.setText(fullname);
        locationEdit.setText(location);
        facebookEdit.setText(facebookPage);
        instagramEdit.setText(instagramPage);
        bioEdit.setText(bio);
        // Numbers are shown as text, so a missing age appears as 0 rather than as a blank box.
        ageEdit.setText(Integer.toString(age));
        heightEdit.setText(Integer.toString(height));
        weightEdit.setText(Integer.toString(weight));
        // A year of 0 means no date was sent; otherwise the stored date goes through the same
        // listener a pick would, with a null view because no dialog is behind it.
        if (year != 0) {
            dateSetListener.onDateSet(null, year, month, day);
        }
        // This must come before updateChoices, which reads the selected state to write yes or no.
        selectedView.setSelected(allowShowMyBirthday == 1);

        profileView.setOnClickListener(new ProfileOpenClickListener(this));
        v.findViewById(R.id.basicButton).setOnClickListener(new ShowPanelClickListener(this));
        v.findViewById(R.id.moreButton).setOnClickListener(new SortPanelClickListener(this));
        birthDateText.setOnClickListener(new BirthdayClickListener(this));
        selectedView.setOnClickListener(new SelectClickListener(this));
        sexText.setOnClickListener(new GenderRowClickListener(this));
        // The codes 1 to 6 passed here are the same codes the cases of showChoice use.
        orientationText.setOnClickListener(new ChoiceRowClickListener(this, 1));
        relationshipText.setOnClickListener(new ChoiceRowClickListener(this, 2));
        politicalText.setOnClickListener(new ChoiceRowClickListener(this, 3));
        worldText.setOnClickListener(new ChoiceRowClickListener(this, 4));
        alcoholText.setOnClickListener(new ChoiceRowClickListener(this, 5));
        smokingText.setOnClickListener(new ChoiceRowClickListener(this, 6));
        v.findViewById(R.id.saveButton).setOnClickListener(new ProfileSaveClickListener(this));
        // Fills the row texts once the views exist.
        updateChoices();
        return v;
    }

    /**
     * Writes the picked values into the rows of the more panel.
     */
    public void updateChoices() {
        selectedValue = sex;
        // Shows the stored value plus one, so sex 0 appears as 1.
        sexText.setText(getString(R.string.edit_gender) + ": " + (sex + 1));
        orientationText.setText(getString(R.string.edit_orientation) + ": " + (sexOrientation + 1));
        relationshipText.setText(getString(R.string.edit_relationship) + ": " + (iStatus + 1));
        politicalText.setText(getString(R.string.edit_political) + ": " + (politicalViews + 1));
        worldText.setText(getString(R.string.edit_world) + ": " + (worldViews + 1));
        // There is no plus one here: alcoholViews is shown as stored.
        alcoholText.setText(getString(R.string.edit_alcohol) + ": " + alcoholViews);
        smokingText.setText(getString(R.string.edit_smoking) + ": " + (smokingViews + 1));
        ((TextView) selectedView).setText(getString(R.string.edit_show_birthday) + ": "
                + getString(selectedView.isSelected() ? R.string.dialog_yes : R.string.dialog_no));
    }

    /**
     * Shows the given panel and hides sortPanel; showSortPanel does the same but hides listPanel.
     */
    public void showPanel(View panel) {
        panel.setVisibility(View.VISIBLE);
        sortPanel.setVisibility(View.GONE);
    }

    public void showSortPanel(View panel) {
        panel.setVisibility(View.VISIBLE);
        listPanel.setVisibility(View.GONE);
    }

    /**
     * Flips the row first, then derives the 0/1 field from its new state, then redraws;
     * updateChoices reads isSelected, so this order keeps the yes/no text right.
     */
    public void toggleSelection(View view) {
        view.setSelected(!view.isSelected());
        allowShowMyBirthday = view.isSelected() ? 1 : 0;
        updateChoices();
    }

    /**
     * The gender picker, with {@code position} checked.
     */
    public void selectItem(int position) {
        // Goes through show, which hands position to the dialog as its "position" argument.
        show(new ThreeChoiceDialogFragment(), position);
    }

    /**
     * The picker of a row of the more panel (1 orientation ... 6 smoking).
     */
    public void showChoice(int which) {
        // Any code other than 1 to 5, including 6, opens the smoking picker.
        switch (which) {
            case 1:
                show(new FourChoiceDialogFragment(), sexOrientation);
                break;
            case 2:
                show(new SixChoiceDialogFragment(), iStatus);
                break;
            case 3:
                show(new EightChoiceDialogFragment(), politicalViews);
                break;
            case 4:
                show(new TenChoiceDialogFragment(), worldViews);
                break;
            case 5:
                // alcoholViews is passed unshifted, the same value its row shows.
                show(new OffsetFourChoiceDialogFragment(), alcoholViews);
                break;
            default:
                show(new ThreeOptionDialogFragment(), smokingViews);
                break;
        }
    }

    /**
     * The dialogs are framework DialogFragments, so they are shown through the activity's
     * framework FragmentManager, not the support one, under the tag "choice".
     */
    private void show(DialogFragment dialog, int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        dialog.setArguments(args);
        dialog.show(getActivity().getFragmentManager(), "choice");
    }

    /**
     * The own profile as others see it.
     */
    public void openProfile(View view) {
        Intent intent = new Intent(getActivity(), UserProfileActivity.class);
        // Opens UserProfileActivity on the signed-in account's id, taken from Kernel.
        intent.putExtra("profileId", Kernel.getInstance().getAccountId());
        startActivity(intent);
    }

    /**
     * Reads the text boxes back into the fields first, so the fields hold the edited values before
     * the request is built from this fragment.
     */
    public void save() {
        fullname = fullnameEdit.getText().toString();
        location = locationEdit.getText().toString();
        facebookPage = facebookEdit.getText().toString();
        instagramPage = instagramEdit.getText().toString();
        bio = bioEdit.getText().toString();
        age = number(ageEdit);
        height = number(heightEdit);
        weight = number(weightEdit);
        // loading is set and the spinner shown before the request is queued.
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        // The URL is baseUrl plus a fixed path, the body argument is null, and ProfileSaveRequest
        // receives this fragment.
        Kernel.getInstance().addToRequestQueue(new ProfileSaveRequest(this, Request.Method.POST, baseUrl + "api/v2/method/profile.save.inc.php", null,
                new ProfileSaveResponseListener(this), new ErrorRetryListener(this)));
    }

    /**
     * Trims the text, then parses it. Blank, non-numeric or out-of-int-range text gives 0, so "
     * 180 " gives 180 and "abc" gives 0.
     */
    private static int number(EditText edit) {
        try {
            return Integer.parseInt(edit.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Only hides the spinner and leaves loading as it is.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
