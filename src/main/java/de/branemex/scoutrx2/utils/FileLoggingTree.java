/*
 * Timber tree that appends each log call as one text line to a per-day file, doing the disk work
 * on a background thread pool so the logging caller does not block. The target is the shared
 * Documents/BranemexScout folder, reached through a MediaStore row on Android 10 (Q) and later or
 * a plain file on older versions, both opened by generateFile. When generateFile yields no stream,
 * the line goes to an app-private file of the same name instead. Tags produced by the debug tree
 * also carry the calling source line number.
 */
package de.branemex.scoutrx2.utils;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class FileLoggingTree extends Timber.DebugTree
{
  /**
   * Tag for Logcat messages when writing to the file fails.
   */
  private static final String LOG_TAG = FileLoggingTree.class.getSimpleName();
  ExecutorService executorService;
  private Application mApplication;

  public FileLoggingTree(Application application)
  {
    // Up to three log tasks run at once; each opens, writes and closes its own stream.
    executorService = Executors.newFixedThreadPool(3);
    mApplication = application;
  }

  //Append each log line to a daily log file
  @Override
  protected void log(int priority, final String tag, final String message, final Throwable t)
  {
    executorService.execute(() -> {
      try
      {
        // Fresh formatters per task avoid sharing a SimpleDateFormat, which is not thread-safe,
        // across the pool threads; both use the default locale and time zone.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String logDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());

        // One file per local calendar day, for example "de.branemex.ScoutRX2-2024-01-31.txt" style
        // names built from currentDate.
        String fileName = "de.branemex.ScoutRX2-" + currentDate + ".txt";
        // A null stream means the shared folder could not be opened, which sends the line to the
        // private-file branch below.
        OutputStream fos = generateFile(fileName);

        if(fos != null)
        {
          // Each entry reads "<timestamp> <tag> <message> " followed by the platform line
          // separator, so it ends with a trailing space; getBytes uses the default charset.
          fos.write(logDate.getBytes());
          fos.write(" ".getBytes());

          fos.write(tag.getBytes());
          fos.write(" ".getBytes());

          fos.write(message.getBytes());
          fos.write(" ".getBytes());

          fos.write(System.getProperty("line.separator").getBytes());
          fos.flush();
          // Closed after every line, so the next task reopens the file in append mode.
          fos.close();

        }
        else
        {
          FileOutputStream fOut = null;
          try
          {
            // MODE_APPEND keeps earlier lines; this file lives in the app's internal files
            // directory, not the shared folder.
            fOut = mApplication.openFileOutput(fileName, Context.MODE_APPEND);
            PrintWriter pw = new PrintWriter(fOut);

            pw.append(logDate)
              .append(" ")
              .append(tag)
              .append(" ")
              .append(message)
              .append(" ")
              .append(System.getProperty("line.separator"));

            pw.close();
          }
          catch (FileNotFoundException e)
          {
            e.printStackTrace();
          }

        }
      }
      catch(Exception e)
      {
        // Any failure inside the task ends here and is reported to Logcat only, so the caller of
        // log never sees it.
        Log.e(LOG_TAG, "Error while logging into file : " + e);
      }
    });

  }

  //Override createStackElementTag to add line number to the default tag
  @Override
  protected String createStackElementTag(StackTraceElement element)
  {
    return super.createStackElementTag(element) + " - " + element.getLineNumber();
  }

  /**
   * Returns an append-mode stream for fileName inside Documents/BranemexScout/, or null when it
   * cannot be opened.
   */
  private OutputStream generateFile(String fileName)
  {
    // DIRECTORY_DOCUMENTS is "Documents", giving "Documents/BranemexScout/" with the trailing
    // slash that RELATIVE_PATH values carry.
    String path = Environment.DIRECTORY_DOCUMENTS + "/BranemexScout/";
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
    {
      Uri collection = MediaStore.Files.getContentUri("external");
      String[] args = new String[]{path};
      String[] projection = null;
      // The day file is found by querying rows whose RELATIVE_PATH equals the folder and then
      // matching DISPLAY_NAME in the loop, so an existing file is reused instead of a second one
      // being created.
      Cursor cursor = mApplication.getContentResolver().query(collection, projection, MediaStore.MediaColumns.RELATIVE_PATH + "=?", args, null);
      Uri fileUri = null;
      while (cursor.moveToNext())
      {
        String name = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
        if(name.equals(fileName))
        {
          long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
          fileUri = ContentUris.withAppendedId(collection, id);
          break;
        }
      }
      cursor.close();
      // No row for this file yet, so a new text/plain entry is inserted in the folder.
      if(fileUri == null)
      {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
        Uri insertUri = MediaStore.Files.getContentUri("external");
        fileUri = mApplication.getContentResolver().insert(insertUri, values);
      }
      OutputStream stream;
      try
      {
        // Mode "wa" opens for writing in append mode, keeping the earlier lines of the day.
        stream = mApplication.getContentResolver().openOutputStream(fileUri, "wa");
        return stream;
      }
      catch (FileNotFoundException e1)
      {
        return null;
      }
    }
    else
    {
      // Before Q the public Documents folder is written directly; mkdirs creates BranemexScout on
      // first use and does nothing when it already exists.
      File root = Environment.getExternalStoragePublicDirectory(path);
      File file = new File(root, fileName);
      file.getParentFile().mkdirs();
      OutputStream stream;
      try
      {
        // true opens in append mode; any Throwable while opening yields null.
        stream = new FileOutputStream(file, true);
        return stream;
      }
      catch (Throwable e)
      {
        return null;
      }
    }
  }
}
