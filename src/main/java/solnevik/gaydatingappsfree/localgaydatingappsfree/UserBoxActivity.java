package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class UserBoxActivity extends BaseActivity {
}
