/*
 * One TV channel's details; only button may be null.
 */
package com.zenlera.mobile.domru.models.service.tv

data class TvChannelInfo(
  val id: Int,
  val title: String,
  val image: String,
  val description: String,
  val url: String,
  val genre: String,
  val button: Int?
)
