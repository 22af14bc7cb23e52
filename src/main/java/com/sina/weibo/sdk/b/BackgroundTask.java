package com.sina.weibo.sdk.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public abstract class BackgroundTask<Params, Progress, Result> {

	public static final class Status {
		public static final int PENDING = 1;
		public static final int RUNNING = 2;
		public static final int FINISHED = 3;
		private static final int[] VALUES = { PENDING, RUNNING, FINISHED };

		public static int[] values() {
			// A copy is returned, so callers cannot change the shared array.
			return VALUES.clone();
		}

		protected Status() {
		}
	}

	/**
	 * A wrapper for carrying a task and an array of data in message.
	 */
	private static final class TaskResult<Data> {
		final BackgroundTask task;
		final Data[] data;

		TaskResult(BackgroundTask task, Data... data) {
			this.task = task;
			this.data = data;
		}
	}

	Params[] params;

	/**
	 * Volatile because the main thread writes FINISHED while other threads may read the status.
	 */
	volatile int status = Status.PENDING;

	/**
	 * An interface handler which is used to notify when the task has finished
	 */
	Handler handler = new Handler(Looper.getMainLooper()) {
		@SuppressWarnings({ "unchecked" })
		@Override
		public final void handleMessage(Message message) {
			TaskResult result = (TaskResult) message.obj;
			switch (message.what) {
			// Only message code 1 is handled; any other code is ignored.
			case 1:
				result.task.onPostExecute(result.data[0]);
				// Marked FINISHED only after onPostExecute returns, so the callback still sees the
				// earlier status.
				result.task.status = Status.FINISHED;
				// Clearing obj drops the message's reference to the task and its result.
				message.obj = null;
				break;
			}
		}
	};

	final WorkerTask<Params, Result> worker = new WorkerTask<Params, Result>() {
		public final Result call() {
			// Set on the worker thread before doInBackground, so the whole task runs at
			// threadPriority (5 by default).
			android.os.Process.setThreadPriority(threadPriority);
			return doInBackground();
		}
	};

	public final FutureTask<Result> future = new PriorityFuture(worker) {
		@Override
		public int compareTo(Object other) {
			// Orders queued futures by their priority value
			if (other instanceof BackgroundTask.PriorityFuture) {
				// The lower value sorts first. For example, 3 against 10 gives -7, so priority 3
				// is taken before 10.
				return priority - ((PriorityFuture) other).priority;
			}
			// Any other kind of object compares equal and keeps no order.
			return 0;
		}
	};

	private static abstract class WorkerTask<Params, Result> implements
			Callable<Result> {
		Params[] params;
		int priority = 10;

		private WorkerTask() {
		}
	}

	private abstract class PriorityFuture extends FutureTask<Result> implements
			Comparable<Object> {
		int priority;

		public PriorityFuture(WorkerTask workerTask) {
			super(workerTask);
			// The priority is copied once when the future is built, so later changes to the
			// worker's priority do not reorder it.
			this.priority = workerTask.priority;
		}
	}

	/**
	 * The thread priority applied to the worker thread before running the
	 * task.
	 */
	int threadPriority = 5;

	/**
	 * Processing the content executed on background.
	 */
	protected abstract Result doInBackground();

	protected void onPostExecute(Result result) {
	}
}
