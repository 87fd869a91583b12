package com.dalteza.niaga;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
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
                Intent restartServiceIntent = new Intent(SketchApplication.this.getApplicationContext(), DebugActivity.class);
                // 32768 is FLAG_ACTIVITY_CLEAR_TASK, so DebugActivity opens in a new task without
                // the crashed screens.
                restartServiceIntent.setFlags(32768);
                restartServiceIntent.putExtra("error", SketchApplication.this.getStackTrace(e));
                // 1073741824 is FLAG_ONE_SHOT, so this pending intent can be sent only once.
                PendingIntent restartServicePendingIntent = PendingIntent.getActivity(SketchApplication.this.getApplicationContext(), 11111, restartServiceIntent, 1073741824);
                ((AlarmManager) SketchApplication.this.getSystemService("alarm")).set(2, 1000L, restartServicePendingIntent);
                // The alarm above uses type 2 (ELAPSED_REALTIME) at 1000 ms after boot, a time
                // already past, so it is due at once when the process dies.
                Process.killProcess(Process.myPid());
                System.exit(2);
                SketchApplication.this.uncaughtExceptionHandler.uncaughtException(t, e);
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
