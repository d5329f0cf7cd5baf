/* Stand-in for the TV builds' native library libmegjb: the Java side only loads it, so it is empty. */
