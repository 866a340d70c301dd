package unnamed;

import go.FirstActivity;

public class Bootstrap
{
	public static void start(final FirstActivity firstActivity)
	{
		ActivityStarter starter = new ActivityStarter();
		starter.start(firstActivity);
	}
}
