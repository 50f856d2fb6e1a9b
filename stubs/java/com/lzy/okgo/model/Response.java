// Stand-in for OkGo's Response (see com.lzy.okgo.OkGo).
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final int code;
    private final Throwable exception;

    public Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    /**
     * Gives the exception's message or an empty string, not OkGo's HTTP reason phrase.
     */
    public String message() {
        return exception == null ? "" : String.valueOf(exception.getMessage());
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
