package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class ShareActivity extends BaseActivity {
}
