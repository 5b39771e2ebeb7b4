/*
 * Output methods that Logger writes through, one per log level. Each takes a tag and a message;
 * one error variant also takes an exception, and println takes an explicit priority.
 */
package com.drasavia.lib.c;

/**
 * 日志打印接口。可自定义日志输出实现。
 *
 */
public interface LogPrinter {

    void verbose(String tag, String message);

    void error(String tag, String message, Exception e);

    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void error(String tag, String message);
    
    void println(int priority, String tag,String message);
}
