package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class UserLikesActivity extends BaseActivity {
}
