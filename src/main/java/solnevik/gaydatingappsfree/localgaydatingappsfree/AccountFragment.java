/*
 * Shows the signed-in account's header and a set of tappable rows, with every value read from the
 * shared Kernel instance. onCreate takes the image loader from Kernel before any view exists.
 * onCreateView binds the views, gives each row its own click listener holding this fragment, and
 * calls loadAccountInfo. onResume calls loadAccountInfo again, so the header is refilled each time
 * the fragment returns to the foreground. loadAccountInfo touches the bound views, so it can only
 * run after onCreateView.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.android.volley.toolbox.ImageLoader;

import app.social.requests.ActionCallbacks;

public class AccountFragment extends Fragment implements ActionCallbacks {

    /**
     * Set once in onCreate from Kernel; loadAccountInfo uses it to fetch the background and avatar
     * images by URL.
     */
    ImageLoader imageLoader;

    ImageView photoView;
    CircularImageView avatarView;

    TextView valueView;
    private TextView nameView;

    ImageView secondImage, firstImage;

    ImageView verifiedBadge;

    ImageView statusIcon;


    RelativeLayout rootLayout;


    private MaterialRippleLayout firstRipple;
    private MaterialRippleLayout secondRipple;
    private MaterialRippleLayout thirdRipple;
    private MaterialRippleLayout fourthRipple;
    private MaterialRippleLayout fifthRipple;


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAccountInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_account_layout, container, false);

        // The title is set on the host activity, not on this fragment, and is set again each time
        // the view is rebuilt.
        getActivity().setTitle("My Account");

        rootLayout = (RelativeLayout) v.findViewById(R.id.rootLayout);

        firstRipple = (MaterialRippleLayout) v.findViewById(R.id.ripple1);
        secondRipple = (MaterialRippleLayout) v.findViewById(R.id.ripple2);
        fourthRipple = (MaterialRippleLayout) v.findViewById(R.id.ripple4);
        thirdRipple = (MaterialRippleLayout) v.findViewById(R.id.ripple3);
        valueView = (TextView) v.findViewById(R.id.secondTextView);
        fifthRipple = (MaterialRippleLayout) v.findViewById(R.id.ripple5);

        firstImage = (ImageView) v.findViewById(R.id.firstImage);
        secondImage = (ImageView) v.findViewById(R.id.secondImage);


        avatarView = (CircularImageView) v.findViewById(R.id.imageView);
        verifiedBadge = (ImageView) v.findViewById(R.id.stateView);
        nameView = (TextView) v.findViewById(R.id.nameView);
        statusIcon = (ImageView) v.findViewById(R.id.statusIcon);

        photoView = (ImageView) v.findViewById(R.id.backgroundImage);



        // The root layout and the first row both open the profile, each through its own listener
        // instance.
        rootLayout.setOnClickListener(new MyProfileClickListener(this));
        firstRipple.setOnClickListener(new MyProfileClickListener(this));
        secondRipple.setOnClickListener(new PremiumClickListener(this));
        fourthRipple.setOnClickListener(new OpenShareClickListener(this));
        thirdRipple.setOnClickListener(new SettingsClickListener(this));
        // valueView is a plain text view, not a ripple row, but it still gets its own click
        // listener.
        valueView.setOnClickListener(new ValueClickListener(this));
        fifthRipple.setOnClickListener(new NotificationsClickListener(this));



        // Together with the call in onResume, the header is filled twice when the fragment is
        // first shown: once here and once on resume.
        loadAccountInfo();

        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so imageLoader is ready before loadAccountInfo can
        // run.
        imageLoader = Kernel.getInstance().getImageLoader();

        // This makes the framework call onCreateOptionsMenu and onPrepareOptionsMenu; both only
        // pass through to super here.
        setHasOptionsMenu(true);

        super.onCreate(savedInstanceState);
    }


    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }



    /**
     * Both badges are hidden first and shown again only for a nonzero count, so a count that drops
     * to 0 between calls hides its badge. For example, a first badge of 3 and a second badge of 0
     * leave only firstImage visible.
     */
    public void loadAccountInfo() {
        firstImage.setVisibility(View.GONE);
        secondImage.setVisibility(View.GONE);

        if (Kernel.getInstance().getFirstBadge() != 0) {
            firstImage.setVisibility(View.VISIBLE);
        }

        if (Kernel.getInstance().getSecondBadge() != 0) {
            secondImage.setVisibility(View.VISIBLE);
        }


        // display photos
        if (Kernel.getInstance().getBackgroundUrl() != null && Kernel.getInstance().getBackgroundUrl().length() > 0) {
            // The background falls back in order: primary URL, then fallback URL, then the local
            // person icon. A URL counts only when it is non-null and non-empty, and the listener
            // shows the same icon while loading and on error.
            imageLoader.get(Kernel.getInstance().getBackgroundUrl(), ImageLoader.getImageListener(photoView, R.drawable.icon_person, R.drawable.icon_person));
        } else if (Kernel.getInstance().getBackgroundFallbackUrl() != null && Kernel.getInstance().getBackgroundFallbackUrl().length() > 0){
            imageLoader.get(Kernel.getInstance().getBackgroundFallbackUrl(), ImageLoader.getImageListener(photoView, R.drawable.icon_person, R.drawable.icon_person));
        } else {
            photoView.setImageResource(R.drawable.icon_person);
        }

        // display photos
        if (Kernel.getInstance().getAvatarUrl() != null && Kernel.getInstance().getAvatarUrl().length() > 0) {
            // The avatar uses the same three-step fallback, with the circular person icon as
            // placeholder and error image.
            imageLoader.get(Kernel.getInstance().getAvatarUrl(), ImageLoader.getImageListener(avatarView, R.drawable.icon_circle_person, R.drawable.icon_circle_person));
        } else if (Kernel.getInstance().getAvatarFallbackUrl() != null && Kernel.getInstance().getAvatarFallbackUrl().length() > 0){
            imageLoader.get(Kernel.getInstance().getAvatarFallbackUrl(), ImageLoader.getImageListener(avatarView, R.drawable.icon_circle_person, R.drawable.icon_circle_person));
        } else {
            avatarView.setImageResource(R.drawable.icon_circle_person);
        }

        // Only the exact value 1 shows the verified badge; 0, 2 or any other value hides it.
        if (Kernel.getInstance().getVerified() == 1) {
            verifiedBadge.setVisibility(View.VISIBLE);
        } else {
            verifiedBadge.setVisibility(View.GONE);
        }

        // The name is rewritten on every call, so a name changed elsewhere in Kernel appears on
        // the next resume.
        nameView.setText(Kernel.getInstance().getFullName());

        statusIcon.setVisibility(View.VISIBLE);
    }
}
