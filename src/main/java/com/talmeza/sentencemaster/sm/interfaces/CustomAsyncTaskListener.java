/*
 * Pair of no-argument callbacks named for AsyncTask's pre- and post-execute steps.
 */
package com.talmeza.sentencemaster.sm.interfaces;

public interface CustomAsyncTaskListener {
    void actionOnPreExecute();

    void actionOnPostExecute();
}
