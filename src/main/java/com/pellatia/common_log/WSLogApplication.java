/*
 * Sets up app logging by rebuilding the Logback context so that SLF4J output goes to rolling files
 * under a per-user folder, and also to Logcat in debug builds. Timber calls are forwarded into
 * that SLF4J logger through a planted tree. The object is a single shared instance. The path, user
 * ID, retention days and file size are read only when init runs, so the chained setters must be
 * called before init. Values set afterwards do nothing until init runs again.
 */
package com.pellatia.common_log;

import android.content.Context;
import android.util.Log;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy;
import ch.qos.logback.core.util.FileSize;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.LoggerFactory;

import timber.log.Timber;

public class WSLogApplication {
    /**
     * Public tag constant for callers.
     */
    public static final String SAVE_TAG = "save";

    private static Context mContext;
    /**
     * Retention passed to the rolling policy as max history, 3 by default.
     */
    private int mCaCheDay = 3;
    /**
     * Maximum size of each log file in megabytes, 10 by default.
     */
    private int mCacheMemory = 10;
    private String mUserID;
    private String mPath;

    /**
     * The instance is created once, when this first loads the holder class.
     */
    public static WSLogApplication getInstance() {
        return WSLogApplicationHolder.holder;
    }

    private static class WSLogApplicationHolder{
        private static WSLogApplication holder = new WSLogApplication();
    }


    /**
     * 初始化
     *
     */
    public void init(Context context, boolean isDebug) {
        // Configuration runs first and reads mPath and mUserID as they are now, so unset values
        // produce a "null/null" folder.
        this.configureLogbackDirectly(isDebug);
        mContext=context;
        // From here on, Timber messages at DEBUG and above reach the Logback appenders.
        Timber.plant(new WSLogApplication.FileLoggingTree());
    }

    /**
     * 设置要保存的日志 每个用户单独保存文件夹
     * @param userID
     * @return
     */
    public WSLogApplication setUserID(String userID){
        mUserID=userID;
        return this;
    }

    /**
     * 设置文件夹路径
     * @param path
     * @return
     */
    public WSLogApplication setPath(String path){
        mPath=path;
        return this;
    }

    /**
     * 缓存天数
     * @param caCheDay 默认缓存3天
     * @return
     */
    public WSLogApplication seCacheDay(int caCheDay){
        // Writes the same field as setCaCheDay.
        mCaCheDay=caCheDay;
        return this;
    }

    /**
     * Builds the appenders and attaches them to the root logger. Each appender and policy is
     * started only after its context and parts are set, because Logback ignores a component that
     * is not started.
     */
    private void configureLogbackDirectly(boolean isDebug) {
        // reset the default context (which may already have been initialized)
        // since we want to reconfigure it
        LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();

        //日志输出 存储路径
        String logDirFinal = mPath + "/" + mUserID;
        // Stopping the context clears its existing appenders and settings, so repeated calls
        // replace the previous setup instead of adding to it.
        lc.stop();

        // setup LogcatAppender
        PatternLayoutEncoder encoder2 = new PatternLayoutEncoder();
        encoder2.setContext(lc);
        encoder2.setCharset(Charset.forName("UTF-8"));
        encoder2.setPattern("%d{yyyy-MM-dd HH:mm:ss} [%p] [%thread][%file:%M:%line] - %msg%n");
        encoder2.start();

        LogcatAppender logcatAppender = new LogcatAppender();
        logcatAppender.setContext(lc);
        logcatAppender.setEncoder(encoder2);
        logcatAppender.start();

        // The directory is built from path and user, e.g. "/data/logs" and "42" give
        // "/data/logs/42".
        RollingFileAppender<ILoggingEvent> rollingFileAppender = new RollingFileAppender<ILoggingEvent>();
        rollingFileAppender.setAppend(true);
        rollingFileAppender.setContext(lc);

        //每个日志文件最大的缓存
        FileSize fileSize = new FileSize(mCacheMemory * 1024 * 1024L);

        // With mCacheMemory 10 the limit is 10*1024*1024 = 10485760 bytes. The last factor is a
        // long, so that multiplication is done in long.
        SizeAndTimeBasedRollingPolicy<ILoggingEvent> rollingPolicy = new SizeAndTimeBasedRollingPolicy<ILoggingEvent>();
        // The policy needs its parent appender before it starts.
        rollingPolicy.setParent(rollingFileAppender); // parent and context required!
        //当到达这个大小时， 新建一个日志
        rollingPolicy.setMaxFileSize(fileSize);
        //日志保留天数
        rollingPolicy.setMaxHistory(mCaCheDay);
        // Archives older than the history limit are deleted when the policy starts, not only at
        // rollover.
        rollingPolicy.setCleanHistoryOnStart(true);
        // %d is the date, which by default changes daily, so max history counts days; %i numbers
        // the files that split one day once the size limit is reached.
        rollingPolicy.setFileNamePattern(logDirFinal + "/"+ "text.%d.%i.log");
        rollingPolicy.setContext(lc);
        rollingPolicy.start();

        rollingFileAppender.setTriggeringPolicy(rollingPolicy);

        PatternLayoutEncoder encoder1 = new PatternLayoutEncoder();
        encoder1.setContext(lc);
        encoder1.setCharset(Charset.forName("UTF-8"));
        encoder1.setPattern("%d{yyyy-MM-dd HH:mm:ss} [%p] [%thread][%file:%M:%line] - %msg%n");
        encoder1.start();

        rollingFileAppender.setEncoder(encoder1);//设置文本输出格式
        rollingFileAppender.start();

        // add the newly created appenders to the root logger;
        // qualify Logger to disambiguate from org.slf4j.Logger
        Logger root = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
        // TRACE on root lets every level through, and the tree does its own filtering.
        root.setLevel(Level.TRACE);
        // Logcat output is attached only in debug mode, while the file appender is always
        // attached.
        if (isDebug) {
            root.addAppender(logcatAppender);
        }
        root.addAppender(rollingFileAppender);
    }

    /**
     * Turns Timber calls into SLF4J calls, one per supported priority.
     */
    private static class FileLoggingTree extends Timber.Tree{
        static org.slf4j.Logger mLogger = LoggerFactory.getLogger(FileLoggingTree.class);


        @Override
        protected void log(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable t) {
            // VERBOSE messages are dropped before they reach Logback.
            if (priority == Log.VERBOSE) {
                return;
            }
            // A null tag becomes the text "null: " by string concatenation, for example "null:
            // started".
            String newMessage = tag + ": " + message;
            switch (priority) {
                case Log.DEBUG:
                    mLogger.debug(newMessage);
                    break;
                case Log.INFO:
                    mLogger.info(newMessage);
                    break;
                case Log.WARN:
                    mLogger.warn(newMessage);
                    break;
                case Log.ERROR:
                    mLogger.error(newMessage);
                    break;
                // Any other priority, such as ASSERT, is dropped, and the throwable is never
                // passed on.
                default:

                    break;
            }
        }
    }

    /**
     * Same effect as seCacheDay, and must be called before init.
     */
    public WSLogApplication setCaCheDay(int caCheDay) {
        mCaCheDay = caCheDay;
        return this;
    }

    /**
     * The value is in megabytes and is only used when init next runs.
     */
    public WSLogApplication setCacheMemory(int cacheMemory) {
        mCacheMemory = cacheMemory;
        return this;
    }
}
