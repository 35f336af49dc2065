package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class PostVideoActivity extends BaseActivity {
}
