package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class ExistingUserActivity extends BaseActivity {
}
