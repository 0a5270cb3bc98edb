package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's task: it is created with its result, so a success listener is called
 * at once.
 */
public class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        listener.onSuccess(result);
        return this;
    }
}
