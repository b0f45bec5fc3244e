/*
 * Callback that receives a challenge response together with a completion handler for its
 * submission.
 */
package listeners;

import challenge.ChallengeResponse;

import completion.CompletionHandler;

import androidx.annotation.NonNull;

public interface ChallengeListener {

    void onChallenge(@NonNull ChallengeResponse response,
                     @NonNull CompletionHandler onSubmission);
}
