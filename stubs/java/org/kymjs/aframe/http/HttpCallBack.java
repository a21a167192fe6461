/*
 * Stand-in for the HttpCallBack of the org.kymjs.aframe HTTP client, which no registry serves:
 * the answer of a KJHttp request, written from the app's callers.
 */
package org.kymjs.aframe.http;

public abstract class HttpCallBack {

	/** The body of a successful answer, as text. */
	public abstract void onSuccess(Object t);

	/** The error, the HTTP status (or -1 when there is none) and a message. */
	public abstract void onFailure(Throwable t, int errorNo, String strMsg);

	/** Progress of a download; this stand-in reports none. */
	public abstract void onLoading(long count, long current);
}
