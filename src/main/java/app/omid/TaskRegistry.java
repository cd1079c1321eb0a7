package app.omid;

import java.util.ArrayList;

import tasks.ViewTask;

/**
 * The one registry of measured views: all tasks, the native view tasks and the web view tasks.
 */
public final class TaskRegistry {
	public static final TaskRegistry INSTANCE = new TaskRegistry();

	public final ArrayList<ViewTask> tasks = new ArrayList<>();
	public final ArrayList<ViewTask> viewTasks = new ArrayList<>();
	public final ArrayList<ViewTask> webTasks = new ArrayList<>();
}
