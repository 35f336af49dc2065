/*
 * Reads the saved default Google Sign-In account from a private SharedPreferences file through a
 * process-wide singleton. getDefaultAccount first reads the default account's identifier string.
 * It then reads the JSON stored under "googleSignInAccount:" plus that identifier and parses it. A
 * missing identifier, a missing entry or invalid JSON each yield null.
 */
package auth.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class SignInAccountStore {
	/**
	 * Guards each preference read; instanceLock only guards creation of the singleton.
	 */
	private final Lock prefsLock = new ReentrantLock();

	private final SharedPreferences prefs;
	private static final Lock instanceLock = new ReentrantLock();
	private static SignInAccountStore instance;

	private SignInAccountStore(Context context) {
		this.prefs = context.getSharedPreferences(
				"com.google.android.gms.signin", Context.MODE_PRIVATE);
	}

	public static SignInAccountStore getInstance(Context context) {
		Preconditions.checkNotNull(context);
		instanceLock.lock();
		try {
			if (instance == null) {
				// The application context is kept, so the singleton holds no reference to the
				// caller's own context.
				instance = new SignInAccountStore(
						context.getApplicationContext());
			}
			return instance;
		} finally {
			instanceLock.unlock();
		}
	}

	private final GoogleSignInAccount readAccount(String key) {
		// Covers a null identifier, which is what readString returns when no default account was
		// saved.
		if (TextUtils.isEmpty(key)) {
			return null;
		}
		String s = readString(buildKey("googleSignInAccount", key));
		if (s != null) {
			try {
				return GoogleSignInAccount.zaa(s);
			} catch (JSONException e) {
				return null;
			}
		}
		return null;
	}

	private static String buildKey(String key, String obfuscatedIdentifier) {
		// For example, ("googleSignInAccount", "id") gives "googleSignInAccount:id".
		return key + ":" + obfuscatedIdentifier;
	}

	private final String readString(String key) {
		this.prefsLock.lock();
		try {
			return this.prefs.getString(key, null);
		} finally {
			this.prefsLock.unlock();
		}
	}

	public GoogleSignInAccount getDefaultAccount() {
		return readAccount(readString("defaultGoogleSignInAccount"));
	}
}
