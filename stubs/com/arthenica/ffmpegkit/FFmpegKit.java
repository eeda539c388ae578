// Stand-in for FFmpegKit (executeAsync): runs the system ffmpeg binary in a process.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class FFmpegKit {
    /** Splits the command like FFmpegKit (spaces, quotes removed), runs ffmpeg on a new thread, reports lines and the end. */
    public static void executeAsync(String command, FFmpegSessionCompleteCallback complete, LogCallback log, StatisticsCallback statistics) {
        List<String> args = new ArrayList<>(List.of("ffmpeg", "-nostdin"));
        StringBuilder arg = new StringBuilder();
        char quote = 0;
        for (char c : (command + " ").toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0; else arg.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
            } else if (c != ' ') {
                arg.append(c);
            } else if (arg.length() > 0) {
                args.add(arg.toString());
                arg.setLength(0);
            }
        }
        new Thread(() -> {
            int code;
            try {
                Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                // readLine also ends a line at '\r', which ffmpeg puts between progress reports.
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                for (String line; (line = reader.readLine()) != null; ) {
                    log.apply(line);
                    if (line.startsWith("frame=") && line.contains("time=")) statistics.apply(new Statistics());
                }
                code = process.waitFor();
            } catch (Exception e) {
                log.apply(String.valueOf(e));
                code = -1;
            }
            complete.apply(new FFmpegSession(code));
        }).start();
    }
}
