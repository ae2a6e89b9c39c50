package io.telreto.service.realtime;

/**
 * Access levels a realtime topic carries: read, or read and write.
 */
public enum RltPermission {

	read, read_write
}
