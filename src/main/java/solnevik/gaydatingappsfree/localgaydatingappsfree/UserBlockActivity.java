package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class UserBlockActivity extends BaseActivity {
}
