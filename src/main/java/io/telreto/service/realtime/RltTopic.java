/*
 * Carries one realtime topic permission: which topic, for which user, what permission, and until
 * when. Every field has a getter and a setter, so code can fill one in field by field.
 */
package io.telreto.service.realtime;

import io.telreto.datatype.schema.DataBean;
import java.time.Instant;

/**
 * A user's permission on a realtime topic; read and written by $RltTopic.
 */
public class RltTopic implements DataBean {

	String topicId;
	Instant expireDatime;
	RltPermission permission;
	Long userId;

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public Instant getExpireDatime() {
		return expireDatime;
	}

	public void setExpireDatime(Instant expireDatime) {
		this.expireDatime = expireDatime;
	}

	public RltPermission getPermission() {
		return permission;
	}

	public void setPermission(RltPermission permission) {
		this.permission = permission;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
