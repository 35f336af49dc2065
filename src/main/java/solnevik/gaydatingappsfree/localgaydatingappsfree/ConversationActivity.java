package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class ConversationActivity extends BaseActivity {
}
