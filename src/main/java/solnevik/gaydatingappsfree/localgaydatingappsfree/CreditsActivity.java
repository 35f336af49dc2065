package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class CreditsActivity extends BaseActivity {
}
