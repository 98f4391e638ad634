// Node.js globals, declared for the index; nothing here runs.
function require(id) {}
require.resolve = function (request) {};
require.cache = {};
var module = {exports: {}, id: "", filename: "", loaded: false, parent: null, children: [], paths: [], require: require};
var exports = module.exports;
var __dirname = "";
var __filename = "";
var process = {
  argv: [], env: {}, pid: 0, platform: "", version: "", versions: {}, execPath: "", stdin: {}, stdout: {}, stderr: {}, exitCode: 0,
  cwd: function () {}, chdir: function (directory) {}, exit: function (code) {}, nextTick: function (callback) {},
  on: function (event, listener) {}, memoryUsage: function () {}, hrtime: function (time) {}, uptime: function () {}, kill: function (pid, signal) {}
};
function Buffer(arg, encoding) {}
Buffer.from = function (value, encoding) {};
Buffer.alloc = function (size, fill, encoding) {};
Buffer.isBuffer = function (obj) {};
Buffer.byteLength = function (string, encoding) {};
Buffer.concat = function (list, totalLength) {};
Buffer.prototype.toString = function (encoding, start, end) {};
Buffer.prototype.write = function (string, offset, length, encoding) {};
Buffer.prototype.slice = function (start, end) {};
var console = {log: function (data) {}, info: function (data) {}, warn: function (data) {}, error: function (data) {}, dir: function (obj) {}, trace: function (label) {}};
var global = this;
function setTimeout(callback, delay) {}
function clearTimeout(timeout) {}
function setInterval(callback, delay) {}
function clearInterval(interval) {}
function setImmediate(callback) {}
function clearImmediate(immediate) {}
