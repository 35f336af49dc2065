/*
 * Each picker callback writes one field of the editor held in fragment and calls updateChoices, so
 * the editor redraws the chosen values. The title and the editor itself are supplied to
 * FragmentHostActivity through titleId and newFragment.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.dialog.EightChoiceDialogFragment;
import app.dialog.FourChoiceDialogFragment;
import app.dialog.OffsetFourChoiceDialogFragment;
import app.dialog.SixChoiceDialogFragment;
import app.dialog.TenChoiceDialogFragment;
import app.dialog.ThreeChoiceDialogFragment;
import app.dialog.ThreeOptionDialogFragment;

/**
 * Host of the profile editor (ProfileListFragment), started by ProfileFragment.editProfile() for a
 * result. The editor's pickers answer here; the values go to the fragment.
 */
public class ProfileEditActivity extends FragmentHostActivity implements ThreeChoiceDialogFragment.ThreeChoiceListener,
        FourChoiceDialogFragment.FourChoiceListener, SixChoiceDialogFragment.SixChoiceListener,
        EightChoiceDialogFragment.EightChoiceListener, TenChoiceDialogFragment.TenChoiceListener,
        OffsetFourChoiceDialogFragment.OffsetFourChoiceListener, ThreeOptionDialogFragment.ThreeOptionListener {

    ProfileListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On recreation the editor already sits in the container, so the field is taken from
            // there; the callbacks below need it set.
            fragment = (ProfileListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    int titleId() {
        return R.string.account_edit;
    }

    @Override
    Fragment newFragment() {
        // Assigns the field while returning the new editor, so the callbacks reach that same
        // instance.
        return fragment = new ProfileListFragment();
    }

    @Override
    public void onSexSelected(int position) {
        // Each callback stores the dialog position unchanged, e.g. position 3 from the
        // relationship picker makes iStatus 3, and updateChoices then redraws.
        fragment.sex = position;
        fragment.updateChoices();
    }

    @Override
    public void onFourChoiceSelected(int position) {
        fragment.sexOrientation = position;
        fragment.updateChoices();
    }

    @Override
    public void onRelationshipStatusSelected(int position) {
        fragment.iStatus = position;
        fragment.updateChoices();
    }

    @Override
    public void onPoliticalViewsSelected(int position) {
        fragment.politicalViews = position;
        fragment.updateChoices();
    }

    @Override
    public void onWorldViewsSelected(int position) {
        fragment.worldViews = position;
        fragment.updateChoices();
    }

    @Override
    public void onAlcoholViewsSelected(int position) {
        fragment.alcoholViews = position;
        fragment.updateChoices();
    }

    /**
     * The three-option dialog reports fixed slots, which map here to smokingViews 0, 1 and 2.
     */
    @Override
    public void onFirstOptionSelected() {
        fragment.smokingViews = 0;
        fragment.updateChoices();
    }

    @Override
    public void onSecondOptionSelected() {
        fragment.smokingViews = 1;
        fragment.updateChoices();
    }

    @Override
    public void onThirdOptionSelected() {
        fragment.smokingViews = 2;
        fragment.updateChoices();
    }
}
