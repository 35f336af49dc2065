package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class RecoveryActivity extends BaseActivity {
}
