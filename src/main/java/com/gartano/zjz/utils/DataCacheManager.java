package com.gartano.zjz.utils;

/**
 * Loads its data from the server once and keeps it; later requests are answered from memory. A
 * failed load is not kept, so the next request tries again.
 */
public abstract class DataCacheManager<T> {

    public interface Callback<T> {
        void onPre();

        void onResult(Result<? extends T> result);
    }

    public static class Result<T> {
        private final boolean success;
        private final T data;
        private final String msg;

        private Result(boolean success, T data, String msg) {
            this.success = success;
            this.data = data;
            this.msg = msg;
        }

        public static <T> Result<T> ok(T data) {
            return new Result<>(true, data, null);
        }

        public static <T> Result<T> fail(String msg) {
            return new Result<>(false, null, msg);
        }

        public boolean success() {
            return success;
        }

        public T data() {
            return data;
        }

        public String msg() {
            return msg;
        }
    }

    private T data;

    /** Fetches the data and reports it through the callback (onPre is not called). */
    protected abstract void load(Callback<T> callback);

    protected void fetch(Callback<T> callback) {
        callback.onPre();
        if (data != null) {
            callback.onResult(Result.ok(data));
            return;
        }
        load(new Callback<T>() {
            @Override
            public void onPre() {
            }

            @Override
            public void onResult(Result<? extends T> result) {
                if (result.success()) data = result.data();
                callback.onResult(result);
            }
        });
    }
}
