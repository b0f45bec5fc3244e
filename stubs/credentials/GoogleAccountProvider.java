/*
 * Answers each get request at once from system properties, ignoring the request's options such as
 * a nonce or server client ID, whereas Google's own provider shows an account chooser and returns
 * a signed token. Creating a credential always fails here, and clearing reports success without
 * doing anything.
 */
package credentials;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.Base64;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Google account sign-in service (not to be had here): the Credential Manager
 * provider that the manifest names. "Continue with Google" gets a Google ID-token credential for
 * the device's account, set by the properties google.account (e-mail) and google.account.name
 * (given and family name); the token's payload carries them, unsigned, as the back-end stand-in
 * reads it. With no account set, the device has none to offer.
 */
public final class GoogleAccountProvider implements CredentialProvider {

  public GoogleAccountProvider(Context context) {}

  @Override
  public boolean isAvailableOnDevice() {
    return true;
  }

  @Override
  public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
      Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
    String email = System.getProperty("google.account", "");
    if (email.isEmpty()) {
      executor.execute(() -> callback.onError(new NoCredentialException("No Google account on this device.")));
      return;
    }
    String[] name = System.getProperty("google.account.name", "").split(" ", 2);
    String family = name.length > 1 ? name[1] : "";
    String claims;
    try {
      claims = new JSONObject().put("email", email).put("given_name", name[0]).put("family_name", family).toString();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
        .setId(email).setIdToken(part("{\"alg\":\"none\"}") + "." + part(claims) + ".")
        .setGivenName(name[0]).setFamilyName(family).setDisplayName(String.join(" ", name)).build();
    executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
  }

  private static String part(String json) {
    return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }

  @Override
  public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
      Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
    executor.execute(() -> callback.onError(new CreateCredentialProviderConfigurationException("Not offered here.")));
  }

  @Override
  public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
      Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
    executor.execute(() -> callback.onResult(null));
  }
}
