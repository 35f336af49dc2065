package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class NewUserActivity extends BaseActivity {
}
