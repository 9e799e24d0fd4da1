// Stand-in for the Play Games client, which no registry serves (no games service here): it keeps the
// best score per leaderboard and logs each submission.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import java.util.HashMap;

public class GamesClient {
	private final HashMap<String, Long> bestScores = new HashMap<>();

	public void submitScore(String leaderboardId, long score) {
		Long best = bestScores.get(leaderboardId);
		if (best == null || score > best)
			bestScores.put(leaderboardId, score);
		// Logged only, never sent to the service.
		Log.i("GamesClient", "submitScore " + leaderboardId + " " + score + ", best " + bestScores.get(leaderboardId));
	}

	public Intent getAllLeaderboardsIntent() {
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
	}
}
