package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class UserLikersActivity extends BaseActivity {
}
