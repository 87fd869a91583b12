package com.dalteza.niaga;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class SketchApplication extends Application {
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    @Override
    public void onCreate() {
        // Keeps the earlier default handler before replacing it.
        this.uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // Schedule DebugActivity with the stack trace, then kill the crashed process
                Intent debugIntent = new Intent(getApplicationContext(), DebugActivity.class);
                // DebugActivity opens in a new task without the crashed screens.
                debugIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                debugIntent.putExtra("error", getStackTrace(e));
                // This pending intent can be sent only once.
                PendingIntent debugPendingIntent = PendingIntent.getActivity(getApplicationContext(), 11111, debugIntent, PendingIntent.FLAG_ONE_SHOT);
                ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME, 1000L, debugPendingIntent);
                // The alarm is due 1000 ms after boot, a time already past, so it fires at once
                // when the process dies.
                Process.killProcess(Process.myPid());
                System.exit(2);
                uncaughtExceptionHandler.uncaughtException(t, e);
            }
        });
        super.onCreate();
    }

    private String getStackTrace(Throwable throwable) {
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // Prints each throwable in the cause chain into one string.
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            t.printStackTrace(printWriter);
        }
        String result = writer.toString();
        printWriter.close();
        return result;
    }
}
