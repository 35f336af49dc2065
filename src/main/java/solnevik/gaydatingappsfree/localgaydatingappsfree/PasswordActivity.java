package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class PasswordActivity extends BaseActivity {
}
