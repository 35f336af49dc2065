package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class UserProfileActivity extends BaseActivity {
}
