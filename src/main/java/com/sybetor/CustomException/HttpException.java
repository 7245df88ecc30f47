package com.sybetor.CustomException;

/**
 * An HTTP reply with a status outside 2xx. The message reads
 * "&lt;method&gt; &lt;url&gt; failed: &lt;status&gt;, &lt;body&gt;", so both the status and the
 * server's error text can be checked.
 */
public class HttpException extends Exception {
    /**
     * The HTTP status, e.g. 404 or 503.
     */
    private final int statusCode;
    /**
     * HttpClient passes "" rather than null when the reply has no body.
     */
    private final String body;

    public HttpException(int statusCode, String message, String body) {
        super(message);
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * @return the reply body, possibly empty
     */
    public String getBody() {
        return body;
    }
}
