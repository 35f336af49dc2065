package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class UserSupportActivity extends BaseActivity {
}
